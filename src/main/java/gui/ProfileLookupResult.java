package gui;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.ProfileLookupCallback;

/**
 * Used as callback for profile requests. Stores the looked-up profile in the first slot of the given array, or null
 * if the lookup failed.
 */
class ProfileLookupResult implements ProfileLookupCallback
{
   private static final String CLASS_ID = "CL_00001887";

   /**
    * Shared with the caller, which reads slot 0 once the lookup ends; the array needs at least one
    * element.
    */
   final GameProfile[] profiles;

   ProfileLookupResult( GameProfile[] profiles )
   {
      this.profiles = profiles;
   }

   @Override
   public void onProfileLookupSucceeded( GameProfile profile )
   {
      this.profiles[ 0 ] = profile;
   }

   @Override
   public void onProfileLookupFailed( GameProfile profile, Exception exception )
   {
      // A failure overwrites any earlier success, so slot 0 holds the last outcome.
      this.profiles[ 0 ] = null;
   }
}
