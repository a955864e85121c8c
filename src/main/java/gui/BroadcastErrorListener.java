/*
 * Implements IStream with empty bodies for every void callback, and returns false, zero, null or
 * an empty array from the other queries, so streaming looks inactive and unauthorized. Only
 * getStatusCode and getError give real answers: ERROR, and the Throwable given to the constructor.
 * Nothing changes after construction, so calls may come in any order.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.stream.IStream;
import net.minecraft.client.stream.Metadata;
import tv.twitch.ErrorCode;
import tv.twitch.broadcast.IngestServer;
import tv.twitch.broadcast.UserInfo;
import tv.twitch.chat.ChatUserInfo;

/**
 * Inactive stand-in that reports an error status and holds the cause.
 */
@SideOnly(Side.CLIENT)
public class BroadcastErrorListener implements IStream
{
   private static final String CLASS_ID = "CL_00001809";

   /**
    * Set once by the constructor and returned unchanged by getError; it is null if the caller
    * passed null.
    */
   private final Throwable error;

   public BroadcastErrorListener( Throwable e )
   {
      this.error = e;
   }

   @Override
   public void onStreamStop()
   {
   }

   @Override
   public void onStreamStart()
   {
   }

   @Override
   public void onStreamReset()
   {
   }

   @Override
   public boolean isStreamActive()
   {
      // The four state checks (active, paused, ready, open) all return false, so callers treat
      // streaming as unavailable.
      return false;
   }

   @Override
   public boolean isStreamPaused()
   {
      return false;
   }

   @Override
   public boolean isStreamReady()
   {
      return false;
   }

   @Override
   public void onStreamStatus( Metadata p_onStreamStatus_1_, long p_onStreamStatus_2_ )
   {
   }

   @Override
   public boolean isStreamOpen()
   {
      return false;
   }

   @Override
   public void onStreamUpdate()
   {
   }

   @Override
   public void onStreamFrame()
   {
   }

   @Override
   public void onStreamBuffer()
   {
   }

   @Override
   public void onStreamLatency()
   {
   }

   @Override
   public void onStreamQuality()
   {
   }

   @Override
   public void onStreamBitrate()
   {
   }

   @Override
   public IngestServer[] getIngestServers()
   {
      // A new zero-length array rather than null, so callers can loop over the result without a
      // null check.
      return new IngestServer[ 0 ];
   }

   @Override
   public void onStreamSettings()
   {
   }

   @Override
   public UserInfo getUserInfo()
   {
      // User info, user name and chat user lookups all return null here, so callers must check
      // before using them.
      return null;
   }

   @Override
   public boolean isUserLoggedIn()
   {
      return false;
   }

   @Override
   public int getUserId()
   {
      return 0;
   }

   @Override
   public boolean isUserVerified()
   {
      return false;
   }

   @Override
   public String getUserName()
   {
      return null;
   }

   @Override
   public ChatUserInfo getChatUserInfo( String p_getChatUserInfo_1_ )
   {
      return null;
   }

   @Override
   public void onChatMessage( String p_onChatMessage_1_ )
   {
   }

   @Override
   public boolean isChatConnected()
   {
      return false;
   }

   @Override
   public ErrorCode getErrorCode()
   {
      // Returns null and reports no pending error even though a cause is held; the failure shows
      // through getStatusCode and getError instead.
      return null;
   }

   @Override
   public boolean isErrorPending()
   {
      return false;
   }

   @Override
   public void onStreamAuthorized( boolean p_onStreamAuthorized_1_ )
   {
   }

   @Override
   public boolean isAuthorized()
   {
      return false;
   }

   @Override
   public IStream.AuthFailureReason getStatusCode()
   {
      // Always ERROR, whatever the stored throwable is.
      return IStream.AuthFailureReason.ERROR;
   }

   public Throwable getError()
   {
      return this.error;
   }
}
