/*
 * Click listener bound to one FAQ row that passes that row's FAQModel to the adapter's listener
 * when tapped.
 */
package app.faq2;

import android.view.View;

import com.weltatra.videoeditor.screenrecorder.model.faq.FAQModel;

public final class FaqItemClickListener implements View.OnClickListener {
    public final FaqAdapter adapter;
    public final FAQModel item;

    public FaqItemClickListener(FaqAdapter faqAdapter, FAQModel faq2) {
        this.adapter = faqAdapter;
        this.item = faq2;
    }

    @Override
    public final void onClick(View view) {
        // The listener is looked up at click time, so a listener set on the adapter later still
        // receives the click.
        this.adapter.getListener().onItemClick(this.item);
    }
}
