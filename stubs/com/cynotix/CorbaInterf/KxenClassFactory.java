// Stand-in for the engine's remote (CORBA) binding: the JNI stand-in under this name, with no context constructor.
package com.cynotix.CorbaInterf;

public class KxenClassFactory extends com.cynotix.JniInterf.KxenClassFactory {

	public KxenClassFactory(String[] iArgv) {
		super(iArgv);
	}
}
