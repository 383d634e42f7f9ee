/*
 * Groups updated comics into lists, each under its own string key.
 */
package com.lorvibex.domain.model.freemium

data class FreemiumUpdatedComics(
    val updatedComicsGroupedDay: Map<String, List<FreemiumUpdatedComic>>,
)
