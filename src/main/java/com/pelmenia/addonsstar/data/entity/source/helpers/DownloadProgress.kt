package com.pelmenia.addonsstar.data.entity.source.helpers

class DownloadProgress<D>(
  val progress: Long
) {
  var data: D? = null
    private set

  // A finished download carries its result and reports full progress
  constructor(data: D) : this(100L) {
    this.data = data
  }

  /**
   * Only a set result means done; progress alone never does.
   */
  fun isDone(): Boolean {
    return data != null
  }
}
