/*
 * Process-wide level name, read by QuestionFragment as "Level N".
 */
package app.bible.core.dialog

/**
 * The quiz level chosen in the level chooser, read by the question screen.
 */
object QuizState {
    var level = ""
}
