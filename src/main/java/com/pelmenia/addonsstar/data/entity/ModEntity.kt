/*
 * Mod record whose Gson names for preview, title, description, images and resource match the
 * Kotlin names; id has no annotation.
 */
package com.pelmenia.addonsstar.data.entity

import com.google.gson.annotations.SerializedName

class ModEntity(
  var id: Int,
  @field:SerializedName("preview") var preview: String,
  @field:SerializedName("title") var title: String,
  @field:SerializedName("description") var description: String,
  @field:SerializedName("images") var images: List<String>,
  @field:SerializedName("resource") var resource: String
)
