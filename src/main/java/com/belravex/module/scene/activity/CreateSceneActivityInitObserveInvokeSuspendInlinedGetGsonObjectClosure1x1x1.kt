/*
 * Subclassing TypeToken keeps the Map<String, Any?> type readable at runtime for Gson.
 */
package com.belravex.module.scene.activity

import com.google.gson.reflect.TypeToken

class CreateSceneActivityInitObserveInvokeSuspendInlinedGetGsonObjectClosure1x1x1 : TypeToken<Map<String, Any?>>()
