package com.cynotix.CommonInterf;

/**
 * This class is used to describe connections in listConnectionsDesc
 */
public class ConnectionDescription
{
  /**
   * All fields are set once by the protected constructor and have no setters. The dates stay the
   * strings they were given and are never parsed or checked.
   */
  private String  mId;
  private String  mUser;
  private String  mStartDate;
  private String  mLastAccessDate;
  private int     mModelsCount;

  /**
   * Constructor
   * 
   * @param iId The connection name
   * @param iUser The user name
   * @param iStartDate The start date
   * @param iLastAccessDate The last access date
   * @param iModelsCount The models count
   */
  protected ConnectionDescription(String iId, String iUser, String iStartDate, String iLastAccessDate,
      int iModelsCount)
  {
    // Values are stored as passed, null included. Nothing is validated, and the models count may
    // be any int.
    mId = iId;
    mUser = iUser;
    mStartDate = iStartDate;
    mLastAccessDate = iLastAccessDate;
    mModelsCount = iModelsCount;
  }

  /**
   * Get the connection name
   * 
   * @return The connection name
   */
  public String getId()
  {
    return mId;
  }

  /**
   * Get the user name
   * 
   * @return The user name
   */
  public String getUser()
  {
    return mUser;
  }

  /**
   * Get the start date
   * 
   * @return The start date
   */
  public String getStartDate()
  {
    return mStartDate;
  }

  /**
   * Get the last access date
   * 
   * @return The last access date
   */
  public String getLastAccessDate()
  {
    return mLastAccessDate;
  }

  /**
   * Get the models count
   * 
   * @return The models count
   */
  public int getModelsCount()
  {
    return mModelsCount;
  }

}
