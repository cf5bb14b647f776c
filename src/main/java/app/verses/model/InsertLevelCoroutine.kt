/*
 * Saves a quiz level record through the view model's DAO.
 */
package app.verses.model

import app.bible.LevelHolder

suspend fun insertLevel(viewModel: BibleViewModel, level: LevelHolder) {
        viewModel.bibleDao.insertQuizLevel(level)
}
