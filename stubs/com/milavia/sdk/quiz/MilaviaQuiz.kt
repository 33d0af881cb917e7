// Stand-in for the quizzes of the Milavia offerwall SDK (com.milavia.sdk), which no registry serves: no quiz
// ever runs, so there is nothing to complete.
package com.milavia.sdk.quiz

class MilaviaQuiz private constructor() {
    companion object {
        fun onQuizCompleted() = Unit
    }
}
