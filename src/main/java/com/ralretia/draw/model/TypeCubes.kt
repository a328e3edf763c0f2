package com.ralretia.draw.model

/**
 * Shape drawn by the CUBES tool, from the touch-down point to the touch-up point.
 */
enum class TypeCubes {
    /**
     * DataDraw uses CIRCLE when no shape is chosen.
     */
    CIRCLE, LINE, SQUARE
}
