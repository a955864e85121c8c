/*
 * Abstract particle that is given one randomly chosen trash texture when constructed, and checks
 * the top bound after each parent update.
 */
package gui;

public abstract class TrashParticle extends Particle{

   private static final ParticleIcon[] TEXTURES = new ParticleIcon[]{ParticleTextures.TRASH_3,ParticleTextures.TRASH_10,ParticleTextures.TRASH_11,
                                                       				        ParticleTextures.TRASH_4,ParticleTextures.TRASH_8,ParticleTextures.TRASH_9,
                                                       				        ParticleTextures.TRASH_5,ParticleTextures.TRASH_6,ParticleTextures.TRASH_7};
   
   public TrashParticle(float startX,float startY,float startVelocity,int id){
      // The texture pick is static because it runs as a super() argument, before the instance
      // exists.
      super(startX, startY, startVelocity, id, getTexture());
   }
   
   @Override
   public void update(){
      super.update();
      // Runs after super.update(), so it sees the updated state.
      checkTopBound();
   }
   
   // Picks one of the trash textures at random
   private static ParticleIcon getTexture(){
      // nextInt(9) yields 0 to 8, so any index is in range.
      return TEXTURES[MathUtil.random.nextInt(TEXTURES.length)];
   }

   
}
