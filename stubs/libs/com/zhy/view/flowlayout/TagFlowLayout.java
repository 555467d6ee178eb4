// Stand-in for flowlayout-lib's TagFlowLayout (not served here): a FlowLayout of the adapter's tag
// views. Tapping a tag toggles it (its view shows state_checked) and reports the selected positions.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.Set;
import java.util.TreeSet;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;
    private final Set<Integer> selected = new TreeSet<>();
    private OnTagClickListener tagClickListener;
    private OnSelectListener selectListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    /**
     * max_select is not read and there is no setMaxSelectCount, so any number of tags can be
     * selected here, whatever limit the layout sets.
     */
    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TagView tag = new TagView(getContext());
            View view = adapter.getView(this, i, adapter.getItem(i));
            view.setDuplicateParentStateEnabled(true);
            if (view.getLayoutParams() != null) {
                tag.setLayoutParams(generateLayoutParams(view.getLayoutParams()));
            }
            tag.addView(view);
            addView(tag);
            if (adapter.setSelected(i, adapter.getItem(i))) {
                tag.setChecked(true);
                selected.add(i);
            }
            tag.setOnClickListener(v -> {
                tag.toggle();
                if (tag.isChecked()) selected.add(position);
                else selected.remove(position);
                if (selectListener != null) selectListener.onSelected(new TreeSet<>(selected));
                if (tagClickListener != null) tagClickListener.onTagClick(tag, position, this);
            });
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        tagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED = {android.R.attr.state_checked};
        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            if (checked) mergeDrawableStates(state, CHECKED);
            return state;
        }

        @Override
        public void setChecked(boolean checked) {
            if (this.checked == checked) return;
            this.checked = checked;
            refreshDrawableState();
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }
    }
}
