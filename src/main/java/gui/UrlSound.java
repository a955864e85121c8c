/*
 * Plays audio from a URL through a mixer. Each play opens a new stream, wraps it in a
 * SoundStreamReader tagged with soundId, and passes it to the mixer. Stop and close ask the mixer
 * to stop by that id.
 */
package gui;

import java.io.IOException;
import java.net.URL;

public class UrlSound implements SoundPlayer {
   private URL url;
   private long duration;
   private SoundMixer mixer;
   private final int soundId;

   public UrlSound(URL url, long duration, SoundMixer mixer, int soundId) throws IOException {
      this.url = url;
      this.duration = duration;
      this.mixer = mixer;
      this.soundId = soundId;
      // Fails early if the URL cannot be opened.
      url.openStream().close();
   }

   @Override
   public void play() {
      // The defaults are pitch 1.0 and start time 0.0, so play() behaves like play(1.0, 0.0).
      play(1.0D);
   }

   @Override
   public void play(double pitch) {
      play(pitch, 0.0D);
   }

   @Override
   public void play(double pitch, double time) {
      try {
         SoundStreamReader stream = new SoundStreamReader(url.openStream(), duration, pitch, time, soundId);
         this.mixer.play(stream);
      } catch (IOException e) {
         // A failure to open the stream is only logged to stderr, and the caller gets no
         // exception.
         System.err.println("Failed to open stream for Sound");
      }

   }

   @Override
   public void stop() {
      // Stops by soundId, the same value handed to every stream this sound creates.
      this.mixer.stop(soundId);
   }

   @Override
   public void close() {
      this.mixer.stop(soundId);
      this.mixer = null;
      this.url = null;
   }
}
