/*
 * Groups a series name and uuid with a mutable product list; every field has a default, so
 * no-argument construction works.
 */
package com.belravex.module.home.net.bean

data class SeriesProductRes(
    var productItems: MutableList<ProductSimpleRes> = ArrayList(),
    var seriesName: String? = null,
    var seriesUuid: String? = null
) {
    /**
     * Only networkType defaults to 0 rather than null; productType stays nullable.
     */
    data class ProductSimpleRes(
        var categoryUuid: String? = null,
        var networkType: Int = 0,
        var productImg: String? = null,
        var productModel: String? = null,
        var productName: String? = null,
        var productType: Int? = null,
        var seriesUuid: String? = null,
        var pid: String? = null,
        var houseId: String? = null
    )
}
