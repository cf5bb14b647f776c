package app.bible

import app.bible.adapter.VerseAdapter
import com.obtarel.goodnewsbible.VersesFragment
import kotlin.jvm.internal.Ref

suspend fun loadChapter(fragment: VersesFragment,
                         chapters: Ref.IntRef,
                         adapter: VerseAdapter) {
        VersesFragment.getViewModel(fragment)
                .bibleDao
                .findVersesByChapter(
                        fragment.bookName,
                        chapters.element)
                .collect(ChapterCollector(adapter))
}
