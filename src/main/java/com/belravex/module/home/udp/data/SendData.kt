/*
 * Holds an outgoing payload, either as raw short samples or as encoded bytes. The object
 * constructors turn their argument into JSON and store it as UTF-8 bytes.
 */
package com.belravex.module.home.udp.data

import com.belravex.cosco.common.help.GsonUtils

class SendData {

    var rawData:ShortArray?=null

    var encodedData:ByteArray?=null

    constructor()

    constructor(rawData:ShortArray){
        this.rawData=rawData
    }
    constructor(encodedData:ByteArray){
        this.encodedData=encodedData
    }
    constructor(data:Any) {
        this.encodedData=GsonUtils.toJson(data).toByteArray()

    }
    constructor(bean:BindGwReq) {
        this.encodedData=GsonUtils.toJson(bean).toByteArray()
    }



}
