/*
 * Low-priority daemon thread that loops forever, taking [prefix, model name] requests from the
 * registry queue and turning each one into a scene node. For each request it reads the model file
 * and writes a transformed copy to a temporary file. It imports that file with jassimp, builds the
 * node with ModelLoader, and stores it in the registry. A name whose read or import fails is added
 * to the invalid set, so later requests for it are ignored.
 */
package gui;

import jassimp.AiPostProcessSteps;
import jassimp.AiScene;
import jassimp.IHMCJassimp;

import java.io.File;
import java.util.Set;

import org.apache.commons.io.FileUtils;
import fgm.ModelLoader;

public class ModelProcessor extends Thread {
   private static final Set<AiPostProcessSteps> postProcessSteps = new ModelPostProcessSteps();

   public ModelProcessor() {
      super("ModelThread-Processor");
      this.setDaemon(true);
      this.setPriority(1);
   }

   @Override
   public void run() {
      ModelRegistry registry = ModelRegistry.getInstance();

      while(true) {
         try {
            // take() blocks this thread until a request is queued.
            String[] request = registry.getPendingLoads()
               .take();
            String part1 = request[0];
            String model = request[1];
            // models that already failed once are not retried
            if (!registry.getInvalidNames().contains(model)) {
               AiScene scene;
               try {
                  byte[] e = FileUtils.readFileToByteArray((new ShaderSource("models/" + model + ".fgm"))
                     .getFile());
                  // the converted model goes to a temporary file for the importer and is removed afterwards
                  File f = (new ShaderSource("temp/" + model + ".ftm"))
                     .getFile();
                  FileUtils.writeByteArrayToFile(
                     f, Security.encrypt(e, "<model-file-key>"));

                  try {
                     scene = IHMCJassimp.importFile(
                        f.getAbsolutePath().replace("\\.", ""), postProcessSteps);
                  } catch (Exception ex) {
                     f.delete();
                     registry.getInvalidNames().add(model);
                     // Registered keys are the prefix and the name joined with no separator, so
                     // "a" + "b" gives "ab". A failed read, unlike a failed import, leaves the key
                     // in place.
                     registry.getRegisteredKeys().remove(part1 + model);
                     System.out.println("Invalid file loading skipped: " + model);
                     continue;
                  }

                  f.delete();
               } catch (Exception ex) {
                  registry.getInvalidNames().add(model);
                  System.out.println("Invalid file loading skipped: " + model);
                  continue;
               }

               SceneNode node = ModelLoader
                  .load(
                     part1, model, scene);
               registry.getLoadedModels().put(model, node);
               registry.getLoadedNames().add(model);
               registry.getRegisteredKeys().remove(part1 + model);
            }
         } catch (Exception e) {
            // Exceptions, including any from ModelLoader.load, are only printed, so the loop goes
            // on with the next request.
            e.printStackTrace();
         }
      }
   }
}
