/*
 * Serializable base for data beans, letting Skip pass a ChannelBean through an Intent.
 */
package tsou.lib.base;

import java.io.Serializable;

/**
 * 数据Bean的基类, 可随Intent传递
 */
public class TsouBean implements Serializable {
	private static final long serialVersionUID = 1L;
}
