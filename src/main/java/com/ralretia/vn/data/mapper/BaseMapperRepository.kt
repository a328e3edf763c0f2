/*
 * Declares two-way conversion between types M and E, one method per direction.
 */
package com.ralretia.vn.data.mapper

interface BaseMapperRepository<M, E> {
    fun transform(type: M): E
    fun transformToRepository(type: E): M
}
