package com.ralretia.draw.model

/**
 * Tool the draw view applies on touch.
 */
enum class TypeDraw {
    /**
     * DataDraw starts as BRUSH; its point layout covers every tool except IMAGE.
     */
    BRUSH, FILL, ERASE, STICKER, CUBES, IMAGE
}
