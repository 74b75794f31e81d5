package tsou.lib.base;

import java.util.ArrayList;
import java.util.List;

import tsou.lib.bean.ChannelBean;

/**
 * 全局共享数据
 */
public class AppShareData {
	/** 登录用户id, 未登录时为"" */
	public static String userId = "";
	/** 一级栏目 */
	public static List<ChannelBean> channelList = new ArrayList<ChannelBean>();
}
