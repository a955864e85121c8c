package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import javax.vecmath.Vector3f;

import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

import com.bulletphysics.linearmath.Transform;

import cpw.mods.fml.relauncher.LoopbackLaunch;
import fgm.PhysicsProcessor;
import net.minecraft.client.Minecraft;

/** The client's jobs that the start sets going: the mob model loader, the ragdoll stepper and the post passes. */
class ClientJobsStartTest {

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
    }

    @Test
    void theModelLoaderTakesTheQueuedModelsAndMarksAMissingOneInvalid() throws Exception {
        LoopbackClient.join();
        ModelRegistry registry = ModelRegistry.getInstance();
        registry.getPendingLoads().add(new String[] {"part", "no_such_model"});
        waitFor(() -> registry.getInvalidNames().contains("no_such_model"));
        assertTrue(registry.getInvalidNames().contains("no_such_model"));
        assertTrue(registry.getPendingLoads().isEmpty());
    }

    @Test
    void theRagdollStepperTakesADyingMobsRagdollAndLetsItFall() throws Exception {
        LoopbackClient.join();
        ModelEntry config = new ModelEntry();
        config.getBones().put("Head", new RagdollBoneData("Head"));
        ModelRegistry.getInstance().getConfigsByName().put("ragdollfall", config);
        EntityState head = new EntityState();
        head.setName("Head");
        head.setPrevTransform(new Matrix4f());
        head.setTransform(new Matrix4f());
        RagdollBody ragdoll = RagdollBody.create("ragdollfall", null, Arrays.asList(head), new Matrix4f().translate(0, 100, 0));

        PhysicsProcessor.addFadingBody(ragdoll);
        waitFor(() -> PhysicsProcessor.getFadingBodies().contains(ragdoll));
        assertTrue(PhysicsProcessor.getFadingBodies().contains(ragdoll));
        Vector3f at = ragdoll.getBody("Head").getRigidBody().getWorldTransform(new Transform()).origin;
        waitFor(() -> ragdoll.getBody("Head").getRigidBody().getWorldTransform(new Transform()).origin.y < 99.9F);
        assertTrue(ragdoll.getBody("Head").getRigidBody().getWorldTransform(new Transform()).origin.y < at.y);
    }

    @Test
    void eachFrameInAWorldAppliesThePostPasses() throws Exception {
        LoopbackClient.join();
        RadiationEffectRenderer pulse = (RadiationEffectRenderer) SomberPostRender.handler.effects.get(5);
        pulse.frameCounter = 0;
        LoopbackLaunch.tick("CLIENT");
        // The last pass's pulse counts the frames it drew.
        assertEquals(1, pulse.frameCounter);

        Minecraft.getMinecraft().loadWorld(null);
        LoopbackLaunch.tick("CLIENT");
        assertEquals(1, pulse.frameCounter);
    }
}
