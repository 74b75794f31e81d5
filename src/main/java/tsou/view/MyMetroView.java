/*
 * Fills the home page's metro grid with channel tiles. `onDataAttached` picks one of two container
 * layouts by list size and hides the other. `ergodicView` then walks the tree depth-first, and
 * each `UserDefined` tile receives the next channel through `initChildView`. The shared counter
 * `p` links the walk order to the list index, selects the tile's drawable and fixes its size.
 */
package tsou.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import tsou.activity.zhihuichengshizhuhai.R;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.config.TsouConfig;
import tsou.lib.util.UIResize;
import tsou.lib.view.BaseView;
import tsou.widget.UserDefined;
import tsou.widget.XImageView;

/**
 * 主页数据填充View
 */
public class MyMetroView extends BaseView {
	public MyMetroView(Context context) {
		super(context);
	}

	@Override
	protected void onInitData(Bundle bm) {
		super.onInitData(bm);
	}

	private ViewGroup mMetroContainer;
	private List<ChannelBean> channelBean;
	/**
	 * Index of the next channel to bind. It advances only when a tile actually receives a bean.
	 */
	int p = 0;

	@Override
	protected void initView() {
		mContainer = inflate(R.layout.metro, null);
		// Fills the parent in both directions so either container layout can stretch to the page.
		mContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
	}

	@Override
	protected void onDataAttached(AsyncResult<? extends TsouBean> result) throws Exception {
		channelBean = (List<ChannelBean>) result.list;
		// An 11-entry list uses the `container1` arrangement; every other size uses `container`.
		// The unused container is set to GONE so it takes no space.
		if(channelBean.size()==11){
			mMetroContainer = mContainer.findViewById(R.id.container1);
			mContainer.findViewById(R.id.container).setVisibility(View.GONE);
		}else{
			mMetroContainer = mContainer.findViewById(R.id.container);
			mContainer.findViewById(R.id.container1).setVisibility(View.GONE);
			
		}
		ergodicView(mMetroContainer);

	}

	/**
	 * 遍历View
	 * 
	 * @param vg
	 */
	private void ergodicView(ViewGroup vg) {
		for (int i = 0; i < vg.getChildCount(); i++) {
			if (vg.getChildAt(i) instanceof UserDefined) {
				UserDefined v = (UserDefined) vg.getChildAt(i);
				// The tile is tagged with `p` before `initChildView` increments it, so the tag
				// equals the index of the channel it shows.
				v.setTag(p);
				initChildView(v);
			} else if (vg.getChildAt(i) instanceof ViewGroup) {
				ergodicView((ViewGroup) vg.getChildAt(i));
			}
		}
	}

	/**
	 * 初始化一级大 模块
	 * 
	 * @param vg
	 */
	private void initChildView(UserDefined vg) {
		vg.setBackgroundColor(Color.TRANSPARENT);
		// 数据渲染
		XImageView imageView = vg.findViewById(R.id.user_defined_iv);
		TextView textView = vg.findViewById(R.id.user_defined_tv);
		// When the configuration disables metro text, the label is hidden but still receives the
		// title, tag and listener.
		if (!TsouConfig.METRO_HAS_TEXT_SHOW) {
			textView.setVisibility(View.GONE);
		}
		// Tiles beyond the list's length keep their layout defaults and stay unbound.
		if (p < channelBean.size()) {
			ChannelBean bean = channelBean.get(p);
			textView.setText(bean.getTitle());
			// 设置数据背景
			if(channelBean.size()==11){
				// Drawables are looked up by name at runtime: with 11 entries, index p uses
				// "classify" followed by p+2. For example, p=0 gives classify2, which is sized
				// 449×200 below.
				int drawableId = mContext.getResources().getIdentifier("classify" + (p+2), "drawable",
						mContext.getPackageName());
				imageView.setImageResource(drawableId);
				if((p+2)==2){
					UIResize.setFrameResizeUI1(imageView, 449, 200);
				}
				if((p+2)==3||(p+2)==4||(p+2)==8){
					UIResize.setFrameResizeUI1(imageView, 155, 134);
				}
				if((p+2)==6||(p+2)==7||(p+2)==10){ 
					UIResize.setFrameResizeUI1(imageView, 185, 134);
				}
				if((p+2)==5){
					UIResize.setFrameResizeUI1(imageView, 252, 280);
				}
				if((p+2)==9){
					UIResize.setFrameResizeUI1(imageView, 252, 134);
				}
				if((p+2)==11 || (p+2)==12){
					UIResize.setFrameResizeUI1(imageView, 302, 200);
				}
			}else{
				// In the other arrangement, index p uses "classify" followed by p+5. The fifth
				// entry (p=4) is sized 220×400; every other entry is sized 210×200.
				int drawableId = mContext.getResources().getIdentifier("classify" + (p+5), "drawable",
						mContext.getPackageName());
				
					imageView.setImageResource(drawableId);
					if((p+1)==5){
						UIResize.setFrameResizeUI1(imageView, 220, 400);
					}else{
						UIResize.setFrameResizeUI1(imageView, 210, 200);
					}
			}
			// 背景透明
			imageView.setBackgroundColor(Color.TRANSPARENT);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setOnClickListener(this);
			textView.setOnClickListener(this);
			// The image and the label both carry the bean as their tag, so a tap on either reaches
			// this view's click handling with the same channel.
			imageView.setTag(bean);
			textView.setTag(bean);
			p++;
		}
	}
}
