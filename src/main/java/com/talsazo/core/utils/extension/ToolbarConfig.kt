/*
 * Holds a toolbar's settings: a name config, a color config, title centering, a V5 toolbar flag
 * and an optional text sizing pair.
 */
package com.talsazo.core.utils.extension

data class ToolbarConfig(
    val nameToolbarConfigs: NameToolbarConfigs,
    val colorConfig: CustomColorToolbarConfigs,
    val isTitleCenter: Boolean = false,
    val isV5Toolbar: Boolean = false,
    val textSizing: Pair<Int, Float>? = null,
) {
    /**
     * The string starts with ToolBarConfigs rather than the class name, so logs differ from the
     * default data class output.
     */
    override fun toString(): String {
        return "ToolBarConfigs(" +
                "nameToolbarConfigs=$nameToolbarConfigs, " +
                "colorConfig=$colorConfig, " +
                "isTitleCenter=$isTitleCenter, " +
                "isV5Toolbar=$isV5Toolbar, " +
                "textSizing=$textSizing)"
    }
}
