/*
 * Wraps a scene list entry with a mutable selection flag, initially false.
 */
package com.belravex.module.scene.adapter.bean

import com.belravex.module.scene.net.bean.SceneListRes

class SceneEditItem(val item: SceneListRes, var isSelected: Boolean = false)
