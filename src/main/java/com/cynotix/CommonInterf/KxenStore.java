/*
 * Abstract store that acts as the WithContext root of its KxenObject subtree. Because it
 * implements WithContext, getWithContext on any descendant without its own context resolves to the
 * nearest store above it. The store opens and closes repositories and lists sub-stores, spaces,
 * models, connectors and containers, largely through count/get pairs. It also restores or erases
 * versioned items and creates spaces. Listing results are carried by the nested description
 * classes, and formatGetTypedConnectorListResults rebuilds connector descriptions from parallel
 * newline-separated columns.
 */
package com.cynotix.CommonInterf;

import com.cynotix.Utils.Chrono;
import com.cynotix.Utils.StringUtilities;

public abstract class KxenStore extends KxenObject implements WithParameter,
		WithContext {

	protected KxenStore(KxenObject iParent) {
		super(iParent);
	}

	public abstract void setDefaultUserPassword(String iUserName,
			String iPassword);

	public abstract void resetDefaultUserPassword();

	// ***************************************************************************
	// These command don't have parameter in their parameter tree, they use a
	// global parameter tree
	public abstract void changeParameter(String iParameterPath,
			String iValue);

	public abstract KxenParameter getParameter(String iParameterPath);

	public abstract void validateParameter();

	public abstract void setName(String iStoreName);

	public abstract String getName();

	public abstract void openStore(String iRepositoryName,
			String iLoginName, String iPasswordName);

	public abstract void closeStore();

	// -----------------------------------------------------------------
	// Returns the names of the stores and substores
	public abstract int lsCount(String iPrefix);

	public abstract SubStore lsGet(String iPrefix, int index);

	public abstract SubStore[] lsStores(String iPrefix);

	// Returns an array containing all the stores
	public final SubStore[] ls(String iPrefix) {
		return lsStores(iPrefix);
	}

	// -----------------------------------------------------------------
	// Returns the names of the spaces
	public abstract int lsSpaceCount();

	public abstract String lsSpaceGet(int index);

	public abstract String[] lsSpaces();

	// Returns true if the store has the given space
	public abstract boolean hasSpace(String iSpaceName);

	// -----------------------------------------------------------------
	// Returns the model stored in store
	public abstract int lsModelDCount();

	public abstract ModelDescription lsModelDGet(int iIndex);

	/**
	 * Builds the full list from the count/get pair by calling lsModelDGet once for each index. For
	 * example, a count of 3 fetches indices 0, 1 and 2, and a count of 0 gives an empty array.
	 * Each entry is whatever lsModelDGet returns, including null.
	 */
	public final ModelDescription[] lsModelDs() {
		int lCount = lsModelDCount();
		ModelDescription[] lResult = new ModelDescription[lCount];
		for (int i = 0; i < lCount; i++) {
			lResult[i] = lsModelDGet(i);
		}
		return lResult;
	}

	public abstract void eraseModelD(String iModelName, int iVersion);

	// -----------------------------------------------------------------
	// Returns last version of model
	public abstract int getLastModelVersion(String iModelName);

	// -----------------------------------------------------------------
	// Returns last version of container
	public abstract int getLastContainerVersion(String iContainerName);

	// ----------------------------------------------------------------
	public abstract void createSubStore(String iSubStoreName);

	public abstract void dropStore(String iStoreName);

	public abstract void stopRequest();

	// ----------------------------------------------------------------
	public abstract KxenModel restoreModelD(String iModelName, int iVersion);

	public abstract KxenModel restoreLastModelD(String iModelName);

	public abstract void loadAdditionnalConfig(String iFilename);

	public abstract ProductInformation getInfo();

	public abstract KxenSpace newSpace(String iSpaceName);

	public abstract KxenSpace newVersionedSpace(String iSpaceName,
			int iVersion);

	public abstract KxenSpace newAnalyticalDataSetSpace(
			String iAnalyticalDataSetName, String iDatasetName, int count,
			String iFirstName, int iVersion);

	public abstract void dropSpace(String iSpaceNamePattern);

	public abstract void associateConnectorStore(String iConnectorPattern,
			String iSpacePattern, String iConnectorNameContains,
			String iConnectorNameBeginsWith, String iStoreNamePattern);

	public abstract int lsTypedConnectorCount(String iConnectorTypePattern);

	public abstract int lsConnectorCount();

	public abstract ConnectorDescription lsTypedConnectorGet(
			String iConnectorTypePattern, int iIndex);

	public abstract ConnectorDescription[] getTypedConnectorList(
			String[] iConnectorTypeFilters);

	public abstract ConnectorDescription lsConnectorGet(int iIndex);

	public abstract void eraseTypedConnector(
			String iConnectorTypePattern, String iConnectorName,
			int iVersion);

	public abstract void eraseConnector(String iConnectorName,
			int iVersion);

	public abstract String[] lsConnectorNames();

	public abstract KxenSpace restoreTypedConnector(
			String iConnectorTypePattern, String iConnectorName,
			int iVersion);

	public abstract KxenSpace restoreConnector(String iName, int iVersion);

	public abstract KxenContainer createContainer(String iContainerName);

	public abstract int lsContainerCount();

	public abstract ContainerDescription lsContainerGet(int index);

	public abstract void eraseContainer(String iContainerName,
			int iVersion);

	public abstract KxenContainer restoreContainer(String iContainerName,
			int iVersion);

	public abstract KxenContainer restoreLastContainer(String iContainerName);

	/**
	 * Shared value holder for listing results. Its fields are set only by the constructors and are
	 * read through getters.
	 */
	public abstract static class DefaultObjectDescription implements
			IObjectDescription {
		private String mConnectorType;
		private String mName;
		private String mClassName;
		private int mClassVersion;
		private String mSpaceName;
		private int mVersion;
		private String mDate;
		private String mComment;
		private String mProperties;

		/**
		 * Package-private empty constructor that leaves every string null and both versions at 0.
		 * Outside the package it is reached only through ModelDescription().
		 */
		DefaultObjectDescription() {
		}

		/**
		 * Variant without a connector type, which stays null.
		 */
		public DefaultObjectDescription(String iName, String iClassName,
				int iClassVersion, String iSpaceName, int iVersion,
				String iDate, String iComment, String iProperties) {
			mName = iName;
			mClassName = iClassName;
			mClassVersion = iClassVersion;
			mSpaceName = iSpaceName;
			mVersion = iVersion;
			mDate = iDate;
			mComment = iComment;
			mProperties = iProperties;
		}

		/**
		 * Full variant used for connectors; ContainerDescription passes an empty connector type
		 * through it.
		 */
		public DefaultObjectDescription(String iConnectorType, String iName,
				String iClassName, int iClassVersion, String iSpaceName,
                                int iVersion, String iDate, String iComment, String iProperties) {
			mConnectorType = iConnectorType;
			mName = iName;
			mClassName = iClassName;
			mClassVersion = iClassVersion;
			mSpaceName = iSpaceName;
			mVersion = iVersion;
			mDate = iDate;
			mComment = iComment;
			mProperties = iProperties;
		}

		public String getConnectorType() { return mConnectorType;}
		
		public String getClassName() {
			return mClassName;
		}

		public int getClassVersion() {
			return mClassVersion;
		}

		public String getComment() {
			return mComment;
		}

		public String getDate() {
			return mDate;
		}

		public String getName() {
			return mName;
		}

		public String getSpaceName() {
			return mSpaceName;
		}

		public int getVersion() {
			return mVersion;
		}

		public String getProperties() {
			return mProperties;
		}
		
		/**
		 * Example: name m, version 3, class C, class version 2, space s, date d, comment c and
		 * properties p give "m/3(C/2) in s [d] cprop:p". The comment runs straight into "prop:"
		 * with no space, and null fields print as null.
		 */
		public String toString() {
			return getName() + "/" + getVersion() + "(" + getClassName() + "/" + getClassVersion() + ")" +
				   " in " + getSpaceName() + " [" + getDate() + "] " + getComment() + "prop:"+getProperties();
		}
	}

	/**
	 * Static nested, so it can be created without a store instance, unlike the three inner classes
	 * below.
	 */
	public static class ModelDescription extends DefaultObjectDescription {
		public ModelDescription() {
			super();
		}

		public ModelDescription(String iName, String iClassName,
				int iClassVersion, String iSpaceName, int iVersion,
				String iDate, String iComment, String iProperties) {
			super(iName, iClassName, iClassVersion, iSpaceName, iVersion, iDate,
					iComment, iProperties);
		}

	}

	/**
	 * Inner class, so creating one needs an enclosing KxenStore instance, as
	 * formatGetTypedConnectorListResults has.
	 */
	public class ConnectorDescription extends DefaultObjectDescription
			implements Comparable {
		public ConnectorDescription(String iName, String iClassName,
				int iClassVersion, String iSpaceName, int iVersion,
				String iDate, String iComment, String iProperties) {
			super(iName, iClassName, iClassVersion, iSpaceName, iVersion, iDate,
					iComment, iProperties);
		}

                public ConnectorDescription(String iConnectorType, String iName,
                                String iClassName, int iClassVersion, String iSpaceName,
                                int iVersion, String iDate, String iComment, String iProperties) {
                        super(iConnectorType, iName, iClassName, iClassVersion, iSpaceName, iVersion, iDate,
                                        iComment, iProperties);
                }
		/**
		 * Orders by name against another ConnectorDescription or a plain String, so a bare name
		 * can be compared with descriptions directly. Any other object compares as equal (0).
		 */
		public int compareTo(Object iObject) {
			int lRes = 0;
			if (iObject instanceof ConnectorDescription) {
				lRes = getName()
						.compareTo(((ConnectorDescription) iObject).getName());
			} else if (iObject instanceof String) {
				lRes = getName().compareTo((String) iObject);
			}
			return lRes;
		}

	}

	/**
	 * Always records an empty connector type.
	 */
	public class ContainerDescription extends DefaultObjectDescription {

		public ContainerDescription(String iName, String iClassName,
				int iClassVersion, String iSpaceName, int iVersion,
				String iDate, String iComment, String iProperties) {
			super("", iName, iClassName, iClassVersion, iSpaceName, iVersion,
					iDate, iComment, iProperties);
		}
	}

	/**
	 * Sub-store entry holding a short name and a full name; ordering uses the full name and
	 * toString the short one.
	 */
	public class SubStore implements Comparable {
		private String mShortName;
		private String mFullName;

		public SubStore(String iShortName, String iFullName) {
			mShortName = iShortName;
			mFullName = iFullName;
		}

		public String getFullName() {
			return mFullName;
		}

		public String getShortName() {
			return mShortName;
		}

		/**
		 * Sorts by full name. Any non-SubStore argument returns -1, so this entry is treated as
		 * less than it.
		 */
		public int compareTo(Object iObject) {
			if(!(iObject instanceof SubStore)) { 
				return -1;
			}
			return getFullName().compareTo(((SubStore)iObject).getFullName());
		}

		public String toString() {
			return getShortName();
		}

	}

	/**
	 * Empty-array form, matching the same overloads on the other WithParameter classes.
	 */
	public final DataTable getParameterSubEntries(String iParameterPath) {
		return getParameterSubEntries(iParameterPath, new String[0]);
	}

	/**
	 * One-element array form; a null sub item becomes one null element.
	 */
	public final DataTable getParameterSubEntries(String iParameterPath,
			String iSubItem) {
		String[] lArgs = new String[1];
		lArgs[0] = iSubItem;
		return getParameterSubEntries(iParameterPath, lArgs);
	}

	// Builds connector descriptions from newline-separated column values
	public final ConnectorDescription[] formatGetTypedConnectorListResults(
			String iConnectorType, String iConnectorName, String iClassName,
			String iClassVersion, String iSpaceName, String iVersion,
			String iDate, String iComment) {
		// Chrono times this conversion and is stopped once all descriptions are built.
		Chrono lChrono = new Chrono(
				"[AGG_EDITION] Store.formatGetTypedConnectorListResults");
		// An empty name column means no connectors, so an empty array is returned before anything
		// is split.
		if (StringUtilities.isEmptyString(iConnectorName)) {
			return new ConnectorDescription[0];
		} else {
			String[] lTypeArray = StringUtilities
					.split(iConnectorType, '\n');
			String[] lNameArray = StringUtilities
					.split(iConnectorName, '\n');
			String[] lClassNameArray = StringUtilities.split(iClassName,
					'\n');
			String[] lClassVersionArray = StringUtilities.split(iClassVersion,
					'\n');
			String[] lSpaceNameArray = StringUtilities.split(iSpaceName, '\n');
			String[] lDateArray = StringUtilities.split(iDate, '\n');
			String[] lCommentArray = StringUtilities.split(iComment, '\n');
			String[] lVersionArray = StringUtilities.split(iVersion, '\n');

			// The type column sets the row count. Every other column must have at least as many
			// entries, or indexing throws ArrayIndexOutOfBoundsException.
			ConnectorDescription[] lResults = new ConnectorDescription[lTypeArray.length];
			for (int i = 0; i < lTypeArray.length; i++) {
				// Row i combines entry i of each column, parses the class version and version as
				// decimal integers and leaves properties empty; a non-numeric entry throws
				// NumberFormatException. Example: types "t\nt", names "a\nb" and versions "1\n2"
				// give two descriptions, a at version 1 and b at version 2.
				lResults[i] = new ConnectorDescription(lTypeArray[i],
						lNameArray[i], lClassNameArray[i], Integer
								.parseInt(lClassVersionArray[i]),
						lSpaceNameArray[i], Integer.parseInt(lVersionArray[i]),
						lDateArray[i], lCommentArray[i],"");
			}
			lChrono.stop();
			return lResults;
		}
	}

}
