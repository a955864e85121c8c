/*
 * Pairs an event instance with a callback name, two flags and the time the entry was created. It
 * turns the instance's released flag and numeric playback state into a readable status label.
 */
package gui;

class EventInstanceEntry
  {
  EventInstance   eventInstance;
  String Callback;
  boolean  ModalFlag;
  boolean   ClickActionProf;
  long      creationTime;                                     // Creation time in milliseconds

/*****************************************
* Constructor                            *
******************************************/
  
    EventInstanceEntry(EventInstance eventInstance, String Callback, boolean ModalFlag, boolean ClickActionProf)
      {
                  this.eventInstance  = eventInstance;
                  this.Callback      = Callback;
                  this.ModalFlag     = ModalFlag;
                  this.ClickActionProf = ClickActionProf;
                  // The wall-clock time is captured once here, when the entry is built, and is
                  // never updated afterwards.
                  this.creationTime  = System.currentTimeMillis();
      }

/*****************************************
* Event Instance Status                  *
******************************************/
  
    String getStatus()
      {
      // Released is checked first, so it wins over whatever state value the instance still reports.
      if (eventInstance.isReleased())
          return "Released";
      // The numbers map directly to labels. For example, state 2 gives "Stopped". Any value other
      // than 0, 2, 3 or 4, including 1, falls to "Unknown".
      switch (eventInstance.getPlaybackState())
       {
         case 0:
                  return "Playing";
         case 2:
                  return "Stopped";
         case 3:
                  return "Starting";
         case 4:
                  return "Stopping";
         default:
                  return "Unknown";
       }
      }
   }
