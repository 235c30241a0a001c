/*
 * Base for objects arranged in an ownership tree. A constructor given a parent registers the new
 * object in that parent's managed set. Releasing any object releases its whole subtree depth
 * first, unlinks it from its parent, then calls the subclass's freeResources hook. The tree also
 * carries a WithContext, found by walking up the parents and cached per object. Finalization
 * reuses the same release path, gated by two overridable hooks.
 */
package com.cynotix.CommonInterf;

import com.cynotix.CommonInterf.Exception.KxenRuntimeException;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class KxenObject {
	/**
	 * Children owned by this object. The field is set to null on release, so a second release does
	 * nothing and freeResources runs at most once per object.
	 */
	private Set mManagedObjects = new HashSet();
	private KxenObject mParent = null;
	private WithContext mWithContext = null;

	protected KxenObject(KxenObject iParent) {
		if (iParent != null) {
			iParent.manage(this);
		}
	}

	protected abstract void freeResources();

	public final void release() {
		internalRelease(false);
	}

	private synchronized void internalRelease(boolean iFromFinalize) {
		if (mManagedObjects != null) {
			Iterator lIter = mManagedObjects.iterator();
			while (lIter.hasNext()) {
				KxenObject lObject = (KxenObject) lIter.next();
				// The child's parent link is cleared first so that its own release skips unmanage
				// on this object, which would otherwise remove entries from the set being
				// iterated.
				lObject.mParent = null;
				lObject.release();
			}
			mManagedObjects = null;
			if (mParent != null) {
				mParent.unmanage(this);
			}
			// On the finalizer path, freeResources runs only if needFreeResourcesOnFinalize
			// agrees; an explicit release always frees.
			if (!iFromFinalize || needFreeResourcesOnFinalize()) {
				freeResources();
			}
		}
	}

	public final void releaseManagedObjects() {
		if (mManagedObjects != null) {
			Iterator lIter = mManagedObjects.iterator();
			while (lIter.hasNext()) {
				KxenObject lObject = (KxenObject) lIter.next();
				lObject.mParent = null;
				lObject.release();
			}
			// Unlike release, a fresh set is installed, so this object stays usable and can manage
			// new children.
			mManagedObjects = new HashSet();
		}
	}

	protected final void manage(KxenObject iObject) {
		mManagedObjects.add(iObject);
		iObject.mParent = this;
	}

	public final boolean unmanage(KxenObject iObject) {
		iObject.mParent = null;
		return mManagedObjects.remove(iObject);
	}

	public final boolean detach() {
		// The parent's context is captured before unlinking because getWithContext can no longer
		// reach it through mParent afterwards.
		mWithContext = mParent.getWithContext();
		return mParent.unmanage(this);
	}

	protected void finalize() throws Throwable {
		try {
			if (needReleaseOnFinalize()) {
				internalRelease(true);
			}
		} finally {
			super.finalize();
		}
	}

	protected boolean needReleaseOnFinalize() {
		return true;
	}

	protected boolean needFreeResourcesOnFinalize() {
		return true;
	}

	protected WithContext getWithContext() {
		if (mWithContext == null) {
			// A WithContext object is its own context; otherwise the first one up the parent chain
			// is used and cached, and a root with none throws KxenRuntimeException.
			if (this instanceof WithContext) {
				mWithContext = (WithContext) this;
			} else if (mParent != null) {
				mWithContext = mParent.getWithContext();
			}
			if (mWithContext == null)
				throw new KxenRuntimeException("No WithContext");
		}
		return mWithContext;
	}

	public static void safeRelease(KxenObject... iObjects) {
		// Null entries are skipped, so locals that were never assigned can be passed straight from
		// a finally block.
		for (final KxenObject lObject : iObjects) {
			if (lObject != null) {
				lObject.release();
			}
		}
	}

}
