/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.belravex.app;

class AppApplication_ComponentTreeDeps {

}
