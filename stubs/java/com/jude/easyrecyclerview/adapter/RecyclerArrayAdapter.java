// Stand-in for EasyRecyclerView 4.x (com.jude.easyrecyclerview, not served by the registry): an array
// adapter with a "more" footer that asks for the next page when it comes into view (or is clicked),
// and a "no more" footer once stopMore() is called or a page comes back empty.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int TYPE_MORE = -2;
    private static final int TYPE_NO_MORE = -3;
    private static final int STATUS_INITIAL = 0, STATUS_MORE = 1, STATUS_NO_MORE = 2;

    protected List<T> mObjects = new ArrayList<>();
    private final Context mContext;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int moreRes;
    private int noMoreRes;
    private OnMoreListener moreListener;
    private int status = STATUS_INITIAL;
    private boolean loadingMore;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnMoreListener {
        void onMoreShow();

        void onMoreClick();
    }

    public RecyclerArrayAdapter(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public void setMore(int res, final OnLoadMoreListener listener) {
        setMore(res, new OnMoreListener() {
            @Override
            public void onMoreShow() {
                listener.onLoadMore();
            }

            @Override
            public void onMoreClick() {
            }
        });
    }

    public void setMore(int res, OnMoreListener listener) {
        moreRes = res;
        moreListener = listener;
        notifyDataSetChanged();
    }

    public void setNoMore(int res) {
        noMoreRes = res;
        notifyDataSetChanged();
    }

    /**
     * Only the "more" and "no more" footers are imitated; the library's error footer and its
     * setError, pauseMore and resumeMore calls have no counterpart here.
     */
    public void stopMore() {
        status = STATUS_NO_MORE;
        loadingMore = false;
        notifyDataSetChanged();
    }

    public void add(T object) {
        mObjects.add(object);
        dataAdded(1);
    }

    public void addAll(Collection<? extends T> collection) {
        if (collection != null) {
            mObjects.addAll(collection);
        }
        dataAdded(collection == null ? 0 : collection.size());
    }

    private void dataAdded(int count) {
        loadingMore = false;
        if (moreListener != null) {
            status = count == 0 ? STATUS_NO_MORE : STATUS_MORE;
        }
        notifyDataSetChanged();
    }

    public int getCount() {
        return mObjects.size();
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    private int footerType() {
        if (status == STATUS_MORE && moreRes != 0) {
            return TYPE_MORE;
        }
        if (status == STATUS_NO_MORE && noMoreRes != 0) {
            return TYPE_NO_MORE;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return mObjects.size() + (footerType() != 0 ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Data rows are always type 0 here, unlike the library, which asks an overridable
        // getViewType(position) that this stub lacks.
        return position == mObjects.size() ? footerType() : 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_MORE || viewType == TYPE_NO_MORE) {
            View footer = LayoutInflater.from(parent.getContext()).inflate(viewType == TYPE_MORE ? moreRes : noMoreRes, parent, false);
            return new BaseViewHolder<Object>(footer) {
            };
        }
        return OnCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_MORE) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    moreListener.onMoreClick();
                }
            });
            if (!loadingMore) {
                loadingMore = true;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        moreListener.onMoreShow();
                    }
                });
            }
        } else if (holder.getItemViewType() != TYPE_NO_MORE) {
            holder.setData(mObjects.get(position));
        }
    }
}
