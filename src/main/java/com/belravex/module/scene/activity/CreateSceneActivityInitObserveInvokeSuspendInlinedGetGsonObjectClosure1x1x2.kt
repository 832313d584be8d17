/*
 * Subclassing TypeToken keeps the Map<String, String?> type readable at runtime for Gson.
 */
package com.belravex.module.scene.activity

import com.google.gson.reflect.TypeToken

class CreateSceneActivityInitObserveInvokeSuspendInlinedGetGsonObjectClosure1x1x2 : TypeToken<Map<String, String?>>()
