package com.selvotra.tiku.model.bean

/** One quiz question; answer is the index of the right option. */
data class Question(val question: String, val options: List<String>, val answer: Int)
