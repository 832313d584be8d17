/*
 * Declares a class with no fields, so an instance carries only its type.
 */
package com.belravex.module.launcher.event

class EventActiveProgress
