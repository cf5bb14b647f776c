/*
 * Runs one quiz round. Answers and skips both go through next, which either shows the following
 * question or, after the last, may unlock the next level and opens the score screen with the right
 * and skipped counts. The position and counts live in fields that onViewCreated does not reset,
 * while the questions are reloaded each time the view is created.
 */
package com.obtarel.goodnewsbible.Quiz

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.bible.core.dialog.QuizState
import app.bible.model.BibleViewModelFactory
import app.text.TextHelper
import app.verses.model.BibleViewModel
import com.obtarel.goodnewsbible.BibleApplication
import com.obtarel.goodnewsbible.R

/**
 * The questions of QuizState.level, one line each in res/raw/level_N.txt:
 * question|answer|answer|answer|answer|index of the right answer.
 */
class QuestionFragment : Fragment(R.layout.fragment_question) {

    private val viewModel: BibleViewModel by activityViewModels {
        BibleViewModelFactory((activity?.application as BibleApplication).database.bibleDao())
    }

    private lateinit var questions: List<List<String>>
    private var number = 0
    private var score = 0
    private var unattempted = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The example line "Who?|A|B|C|D|2" gives six fields and makes the third button (answer_3)
        // the right one; an empty line yields a single field and fails when shown.
        questions = resources.openRawResource(questionsId(QuizState.level)).bufferedReader()
            .readLines().map { it.split('|') }
        answerButtons(view).forEachIndexed { index, button -> button.setOnClickListener { answer(index) } }
        view.findViewById<Button>(R.id.skip).setOnClickListener {
            unattempted++
            next()
        }
        show(view)
    }

    /**
     * Turns "Level 3" into "level_3". getIdentifier returns 0 when no such raw resource exists,
     * which next relies on and which openRawResource rejects.
     */
    private fun questionsId(level: String) =
        resources.getIdentifier(level.lowercase().replace(' ', '_'), "raw", requireContext().packageName)

    private fun answerButtons(view: View) =
        listOf(R.id.answer_1, R.id.answer_2, R.id.answer_3, R.id.answer_4).map { view.findViewById<Button>(it) }

    private fun show(view: View) {
        val question = questions[number]
        view.findViewById<TextView>(R.id.question).text = "${number + 1}. ${question[0]}"
        answerButtons(view).forEachIndexed { index, button -> button.text = question[index + 1] }
    }

    private fun answer(index: Int) {
        // The sixth field is compared with the zero-based button index and must parse as an
        // integer.
        val right = index == questions[number][5].toInt()
        if (right) score++
        TextHelper.configureFragmentContext(this, "requireContext()", if (right) R.raw.applause else R.raw.disappointed)
        next()
    }

    private fun next() {
        number++
        if (number < questions.size) {
            show(requireView())
            return
        }
        // More than 7 right unlocks the next level, when it has questions.
        val nextLevel = "Level " + (QuizState.level.substringAfterLast(' ').toInt() + 1)
        if (score > 7 && questionsId(nextLevel) != 0) {
            viewModel.unlockLevel(nextLevel)
        }
        // Only the right and skipped counts are passed, under the keys that ScoreFragment defines.
        findNavController().navigate(R.id.action_questionFragment_to_scoreFragment, bundleOf(
            ScoreFragment.playerScoreKey to score, ScoreFragment.unattemptedQuestionsKey to unattempted))
    }
}
