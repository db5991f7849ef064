package com.pelmenia.addonsstar.data.entity.source.helpers

class ImagesConverter {
  fun fromImages(images: List<String>): String {
    return java.lang.String.join(",", images)
  }

  /**
   * Reverses fromImages; trailing empty pieces are dropped, so "a,b," gives [a, b].
   */
  fun toImages(image: String): List<String> {
    return image.split(",").dropLastWhile { it.isEmpty() }
  }
}
