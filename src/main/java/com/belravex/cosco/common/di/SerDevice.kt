/*
 * Holds one device's category, product, location and display fields, all nullable except distType.
 * Equality and hashing use clientId alone, so two instances with the same clientId but different
 * names count as the same device in sets, maps and distinct().
 */
package com.belravex.cosco.common.di

  data class SerDevice(
          /**
           * 设备品类id
           */
          var categoryUuid: String? = null,

          /**
           * 模组uuid
           */
          var productModel: String? = null,

          var clientId: String? = null,

          var productId: String? = null,

          var seriesUuid: String? = null,

          var deviceImg: String? = null,

          var deviceName: String? = null,

          var nodeId: String? = null,

          var houseUuid: String? = null,

          var houseId: String? = null,

          var distType: Int = 0,

          var familyId: String? = null
  ) {
    /**
     * Non-SerDevice arguments fall back to Any.equals, which compares references.
     */
    override fun equals(obj: Any?): Boolean = when (obj) {
      is SerDevice -> clientId == obj.clientId
      else -> super.equals(obj)
    }

    // Equality is by clientId only, so the hash must be too
    override fun hashCode(): Int = clientId?.hashCode() ?: 0
  }
