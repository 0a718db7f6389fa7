/*
 * Routes a click on a list row to the callback of the adapter that built it, using the stored kind
 * to pick the adapter type and the stored position to pick the row's data.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evveza.mobile.model.comic_list_chapter.ListChapter;

import chapteradapter.ChapterSelector;
import app.home.ui.HomeSectionAdapter;

public final class ItemClickListener implements View.OnClickListener{

    /**
     * Set once at construction and used at click time to index whatever list the adapter then
     * holds.
     */
    public final int position;
    public final RecyclerView.Adapter host;
    // Tells which adapter type host is
    public final int kind;
    public ItemClickListener(RecyclerView.Adapter host,int position,int kind){
         this.kind=kind;
        this.host=host;

        this.position=position;

    }
    @Override
    public final void onClick(View view) {
        // Kind 0 expects a ChapterAdapter, 1 a ChapterSelector, and any other value a
        // HomeSectionAdapter; a host of another type makes the cast throw ClassCastException.
        switch(kind){
            case(0): {
                ChapterAdapter chapterAdapter = (ChapterAdapter) host;
                ListChapter chapter = chapterAdapter.getMArrayList().get(position);
                chapterAdapter.getOnClickListener().getCallback().invoke(chapter);
                break;
            }
            case(1): {
                ChapterSelector selector = (ChapterSelector) host;
                // Selection is stored before the callback and the full refresh, so rebound rows
                // can show the newly chosen one.
                selector.selectedPosition = position;
                String id = selector.items.get(position).getId();
                String name = selector.items.get(position).getName();
                selector.listener.callback.invoke(id, name, position);
                selector.notifyDataSetChanged();
                break;
            }
            default: {
                HomeSectionAdapter sectionAdapter = (HomeSectionAdapter) host;
                String id = sectionAdapter.getMArrayList().get(position).getId();
                String name = sectionAdapter.getMArrayList().get(position).getName();
                sectionAdapter.getOnSeemoreClickListener().getClickSeemoreListener().invoke(id, name);
                break;
            }
        }

    }
}
