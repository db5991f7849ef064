/*
 * Captures the generic ArrayList<String> type so Gson can rebuild stored lists.
 */
package com.pelmenia.addonsstar.util.preference

import com.google.common.reflect.TypeToken

class StringListTypeToken: TypeToken<ArrayList<String>>()
