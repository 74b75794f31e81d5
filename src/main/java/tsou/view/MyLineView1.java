/*
 * Binds the first channels of a list to the image slots of a one-row layout. `onDataAttached`
 * takes four or five leading entries, then a depth-first walk assigns them to the `XImageView`
 * children in layout order, with clicks routed to this view. When only four entries are used, the
 * slot with id `invisible` is hidden and skipped.
 */
package tsou.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import tsou.activity.zhihuichengshizhuhai.R;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.util.UIResize;
import tsou.lib.view.BaseView;
import tsou.widget.XImageView;

public class MyLineView1 extends BaseView {
	List<ChannelBean> ChannelList;
	List<ChannelBean> list=new ArrayList<ChannelBean>();
	int j=0;

	public MyLineView1(Context c) {
		super(c);

	}

	@Override
	protected void initView() {
		mContainer = inflate(R.layout.line_item1, null);
	}

	@Override
	protected void onDataAttached(AsyncResult<? extends TsouBean> result) throws Exception {
		ChannelList = sArray(result.list);
		if(ChannelList.size()==10){
			// A 10-entry list yields entries 0 to 3; any other size yields entries 0 to 4, which
			// requires at least five entries.
			list = ChannelList.subList(0, 4);
		}else{
			list = ChannelList.subList(0, 5);
		}
		initChildView((ViewGroup) mContainer);
	}

	/**
	 * 初始化一级大 模块
	 */
	private void initChildView(ViewGroup vg) {
		if (vg != null) {
			for (int i = 0; i < vg.getChildCount(); i++) {
				View view = vg.getChildAt(i);
				// `j` persists across the recursion, so each bound slot receives the next unused
				// entry.
				if ((view instanceof XImageView) && j<list.size()) {
					if(list.size()==4){
						// With four entries, one placeholder slot is hidden without consuming an
						// entry, so the four entries fill the remaining visible slots.
						if(view.getId()==R.id.invisible){
							view.setVisibility(View.INVISIBLE);
						}else{
							view.setTag(list.get(j));
							view.setOnClickListener(this);
							j++;
						}
					}else{
						view.setTag(list.get(j));
						view.setOnClickListener(this);
						j++;
					}
					// The resize is applied to every `XImageView` that reaches this branch,
					// including the hidden placeholder.
					UIResize.setLinearResizeUINew3(view, 128, 149);
				} else if (view instanceof ViewGroup) {
					initChildView((ViewGroup) view);
				} else if (view instanceof ImageView) {
				}
			}
		}
	}
}
