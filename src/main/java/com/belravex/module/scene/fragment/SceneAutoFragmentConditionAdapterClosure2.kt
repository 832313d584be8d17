/*
 * Each call builds and returns a new SceneKVItemAdapter with the arguments false and 2.
 */
package com.belravex.module.scene.fragment

import com.belravex.module.scene.adapter.SceneKVItemAdapter

internal object SceneAutoFragmentConditionAdapterClosure2 : () -> SceneKVItemAdapter {
    override fun invoke(): SceneKVItemAdapter =
        SceneKVItemAdapter(false, 2)
}
