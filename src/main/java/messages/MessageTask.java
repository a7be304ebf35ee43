/*
 * A zero-argument function that starts GuideAnswersActivity from the guide screen when invoked,
 * passing the question key as the "question" extra. It returns Unit as a Kotlin function value
 * must.
 */
package messages;

import android.content.Intent;

import callbacks.Supplier;

import com.ixvoro.flashlight.ui.GuideActivity;
import com.ixvoro.flashlight.ui.GuideAnswersActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 1 opens the guide answer screen for the question key it carries.
 */
public final class MessageTask extends Lambda<Object> implements Supplier {
    public final GuideActivity activity;
    public final int kind;
    public final String question;

    public MessageTask(GuideActivity activity, int kind, String question) {
        // super(0) gives the Kotlin Lambda its arity, which is no parameters.
        super(0);
        this.activity = activity;
        this.kind = kind;
        this.question = question;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent(activity, GuideAnswersActivity.class);
        intent.putExtra("question", question);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
