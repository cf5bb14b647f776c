/*
 * Groups the views of the quiz score screen so that listeners and the fragment can reach them as
 * fields. It only stores the references its constructor receives, without inflating or checking
 * them. getRoot hands out the outer layout, which ExitClickListener uses to find the navigation
 * controller.
 */
package app.bible.core.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.gms.ads.AdView;

/**
 * View binding of fragment_score, built by hand like a generated one.
 */
public final class ScoreBinding {
    public final ConstraintLayout root;
    public final AdView adView;
    public final Button btnNewQuiz;
    public final Button btnPlayAgain;
    public final CardView cvResultBoard;
    public final ImageView image;
    public final ImageView ivExit;
    public final ProgressBar progressBar;
    public final TextView tvCorrect;
    public final TextView tvIncorrect;
    public final TextView tvUnattempted;

    /**
     * Arguments are taken in field order, and several share a type (two Buttons, two ImageViews,
     * three TextViews), so swapped arguments still compile and only show up at run time.
     */
    public ScoreBinding(ConstraintLayout root, AdView adView, Button btnNewQuiz, Button btnPlayAgain, CardView cvResultBoard, ImageView image, ImageView ivExit, ProgressBar progressBar, TextView tvCorrect, TextView tvIncorrect, TextView tvUnattempted) {
        this.root = root;
        this.adView = adView;
        this.btnNewQuiz = btnNewQuiz;
        this.btnPlayAgain = btnPlayAgain;
        this.cvResultBoard = cvResultBoard;
        this.image = image;
        this.ivExit = ivExit;
        this.progressBar = progressBar;
        this.tvCorrect = tvCorrect;
        this.tvIncorrect = tvIncorrect;
        this.tvUnattempted = tvUnattempted;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
