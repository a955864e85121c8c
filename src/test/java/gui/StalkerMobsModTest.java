package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.EntityRegistry;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

class StalkerMobsModTest {

    private static World world;

    /** A mob of the registered name, made the way the game makes a registered entity. */
    private static BaseMob spawn(String name, double x) throws Exception {
        if (StalkerMobsMod.getInstance() == null) {
            Loader.start("CLIENT");
        }
        BaseMob mob = (BaseMob) EntityRegistry.byName.get(name).getConstructor(World.class).newInstance(world);
        mob.setLocationAndAngles(x, 64, 0, 0, 0);
        world.spawnEntityInWorld(mob);
        return mob;
    }

    private static EntityPlayerMP player(double x) {
        EntityPlayerMP player = new EntityPlayerMP(null, world, new GameProfile(UUID.randomUUID(), "Stalker"));
        player.setLocationAndAngles(x, 64, 0, 0, 0);
        world.spawnEntityInWorld(player);
        return player;
    }

    @Test
    void aRegisteredMobGoesForThePlayerHitsItAndDies() throws Exception {
        world = new World(false, 0);
        BaseMob zombie = spawn("mut_zombi", 0);
        assertTrue(zombie instanceof MutantZombie);
        assertTrue(RenderManager.instance.mapRenderTypes.get(MutantZombie.class) instanceof MobRenderer);
        EntityPlayerMP player = player(1.5);

        world.tick(); // picks the player
        world.tick(); // hits it
        assertSame(player, zombie.getEntityToAttack());
        assertEquals(18.0F, player.getHealth());

        zombie.attackEntityFrom(new DamageSource("generic"), 20.0F);
        world.tick();
        assertTrue(zombie.isDead);
        assertEquals(Arrays.asList(player), world.loadedEntityList);
    }

    @Test
    void aMobLooksForPlayersWithinSixteenBlocksOnly() throws Exception {
        world = new World(false, 0);
        BaseMob boar = spawn("mut_boar", 0);
        player(17);
        world.tick();
        assertNull(boar.getEntityToAttack());

        EntityPlayerMP near = player(15);
        world.tick();
        assertSame(near, boar.getEntityToAttack());
    }

    @Test
    void aMobBuildsItsAnimatorFromTheFirstModelOnly() throws Exception {
        world = new World(false, 0);
        BaseMob dog = spawn("mut_dog", 0);
        dog.initAnimations(model());
        MobAnimator animator = dog.getAnimator();
        assertNotNull(animator);
        dog.initAnimations(model());
        assertSame(animator, dog.getAnimator());
    }

    @Test
    void everyRegisteredMobIsMadeByTheGameAndDrawnByARendererOfItsOwn() throws Exception {
        world = new World(false, 0);
        Set<Object> renderers = new HashSet<>();
        for (String name : EntityRegistry.byName.keySet()) {
            BaseMob mob = spawn(name, 0);
            Object renderer = RenderManager.instance.mapRenderTypes.get(mob.getClass());
            assertTrue(renderer instanceof MobRenderer, name);
            renderers.add(renderer);
        }
        assertEquals(17, EntityRegistry.byName.size());
        assertEquals(17, renderers.size());
    }

    private static SceneNode model() {
        HashMap<String, Animation> clips = new HashMap<>();
        clips.put("stand_idle_0", new Animation("stand_idle_0", 1.0, new ArrayList<>()));
        return SceneNode.builder().parent(new TransformNode()).entityStates(new ArrayList<>()).animations(clips).build();
    }
}
