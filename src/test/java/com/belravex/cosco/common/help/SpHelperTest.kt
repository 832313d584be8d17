package com.belravex.cosco.common.help

import com.belravex.cosco.base.BaseApplication
import com.belravex.cosco.common.TestApp
import com.belravex.cosco.common.constant.LightColorItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SpHelperTest {

    @Before
    fun setUp() {
        TestApp.start()
    }

    @Test
    fun tokenIsKeptOnlyWithinItsValidTime() {
        SpHelper.saveToken("t1", 60_000)
        Thread.sleep(5)
        assertEquals("t1", SpHelper.getToken())
        SpHelper.saveToken("t2")
        Thread.sleep(5)
        assertEquals("", SpHelper.getToken())
        SpHelper.clearAll()
        assertEquals("", SpHelper.getToken())
    }

    @Test
    fun favouriteLightColoursAreKeptPerFamilyAndDevice() {
        SpHelper.saveLoveLightColor("f1", "d1", listOf(LightColorItem(0xff0000, 3000, false)))
        assertEquals(0xff0000, SpHelper.getLoveLightColor("f1", "d1").single().color)
        assertEquals(emptyList<LightColorItem>(), SpHelper.getLoveLightColor("f2", "d1"))
    }

    @Test
    fun temperatureRangeIsSortedAndOneValueServesAsBoth() {
        SpHelper.saveTempSetRangeData("d1", "30", "16")
        assertEquals(listOf(16, 30), SpHelper.getTempSetRangeData("d1"))
        SpHelper.saveTempSetRangeData("d2", "20", "20")
        assertEquals(listOf(20, 20), SpHelper.getTempSetRangeData("d2"))
        assertNull(SpHelper.getTempSetRangeData("d3"))
    }
}
