/*
 * Binds the tail of a channel list to the image slots of a single row layout. `onDataAttached`
 * picks the entries, then a depth-first walk hands them out in order to the `XImageView` children,
 * with this view as their click listener.
 */
package tsou.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import tsou.activity.zhihuichengshizhuhai.R;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.util.UIResize;
import tsou.lib.view.BaseView;
import tsou.widget.XImageView;

public class MyLineView extends BaseView {
	List<ChannelBean> ChannelList;
	List<ChannelBean> list;
	int j=0;

	public MyLineView(Context c) {
		super(c);

	}

	@Override
	protected void initView() {
		mContainer = inflate(R.layout.line_item, null);
	}

	@Override
	protected void onDataAttached(AsyncResult<? extends TsouBean> result) throws Exception {
		// The slice depends on the list size: with 10 entries it takes indices 7 to 9 (three
		// items); any other size starts at index 8, so the list needs at least eight entries.
		ChannelList = sArray(result.list);
		if(ChannelList.size()==10){
			list = ChannelList.subList(7, ChannelList.size());
		}else{
			list = ChannelList.subList(8, ChannelList.size());
		}
		initChildView((ViewGroup) mContainer);
	}

	/**
	 * 初始化一级大 模块
	 */
	private void initChildView(ViewGroup vg) {
		if (vg != null) {
			// Depth-first traversal, so slots are filled in the order they appear in the layout
			// tree, including inside nested groups.
			for (int i = 0; i < vg.getChildCount(); i++) {
				View view = vg.getChildAt(i);
				// `j` is an instance field, so the next entry to hand out carries across recursive
				// calls; slots beyond the list's length are left unbound.
				if ((view instanceof XImageView) && j<list.size()) {
					view.setTag(list.get(j));
					view.setOnClickListener(this);
					// Each bound slot is resized from a 214×225 design size.
					UIResize.setLinearResizeUINew3(view, 214, 225);
					j++;
				} else if (view instanceof ViewGroup) {
					initChildView((ViewGroup) view);
				} else if (view instanceof ImageView) {
				}
			}
		}
	}
}
