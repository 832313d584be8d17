/*
 * IOException subtype that carries a message, so IOException handlers also catch it.
 */
package com.belravex.cosco.common.di

import java.io.IOException

class NetWorkErrorException(msg: String) : IOException(msg) {

}
