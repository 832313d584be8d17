/*
 * Sends a family invite for a phone number, checks phone-number format, and reads a picked
 * contact's name and number. sendInvite runs the repository call on an IO coroutine and toasts the
 * result. getPhoneContacts reads the display name and contact ID from the given URI, then runs a
 * second query on the phone table using that ID.
 */
package com.belravex.module.family.viewmodel

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import com.belravex.cosco.base.BaseApplication
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.cosco.base.utils.toast
import com.belravex.module.family.repository.FamilyBaseRepository
import kotlinx.coroutines.flow.catch
import java.util.regex.Pattern
import javax.inject.Inject

class FamilyInviteViewModel @Inject constructor(
    private val mRepository: FamilyBaseRepository
) : BaseViewModel() {


    /**
     * Shows "邀请成功" as a toast on success, or the server's message otherwise.
     */
    fun sendInvite(familyUuid: String, memberPhone: String) {
        launchIO {
            mRepository.sendInvite(familyUuid, memberPhone)
                .catch { }.collect {
                    toast(if (it.isSuccess()) "邀请成功" else it.msg)
                }
        }
    }

    /**
     * Accepts exactly 11 digits whose first two are 13 to 19. For example, "13000000000" matches,
     * while "12000000000", a 10-digit number, or a "+86" prefix does not.
     */
    fun isPhoneNum(phone: String): Boolean {
        var pattern = Pattern.compile("^(13|14|15|16|17|18|19)\\d{9}$");
        return pattern.matcher(phone).matches()
    }

    /**
     * Returns a two-element array holding the name at index 0 and the phone number at index 1. It
     * returns null when the contact query yields no cursor.
     */
    fun getPhoneContacts(uri: Uri): Array<String?>? {
        val contact = arrayOfNulls<String>(2)
        //得到ContentResolver对象
        val cr: ContentResolver = BaseApplication.application.contentResolver
        //取得电话本中开始一项的光标
        val cursor: Cursor? = cr.query(uri, null, null, null, null)
        if (cursor != null) {
            // The result of moveToFirst is not checked, so an empty cursor makes the reads below
            // fail.
            cursor.moveToFirst()
            //取得联系人姓名
            val nameFieldColumnIndex =
                cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME)
            contact[0] = cursor.getString(nameFieldColumnIndex)
            //取得电话号码
            val ContactID: String =
                cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))

            // Selects the phone rows whose CONTACT_ID equals the ID read above.
            val phone: Cursor? = cr.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + ContactID,
                null,
                null
            )
            if (phone != null) {
                phone.moveToFirst()
                // "data1" is the phone table's number column. Only the first matching number is
                // taken.
                contact[1] = phone.getString(phone.getColumnIndex("data1"))
            }
            phone!!.close()
            cursor.close()
        } else {
            return null
        }
        return contact
    }
}
