/*
 * Hands the AIR runtime a new UcContext whatever contextType it asks for; initialize and dispose
 * have nothing to set up or release.
 */
package com.cydavio.uc;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * 扩展入口
 * The initializer that the extension descriptor names; the AIR runtime asks it for the context.
 */
public class UcExtension implements FREExtension {

	@Override
	public void initialize() {
	}

	@Override
	public FREContext createContext(String contextType) {
		return new UcContext();
	}

	@Override
	public void dispose() {
	}
}
