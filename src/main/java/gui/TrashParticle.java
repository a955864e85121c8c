package gui;

public abstract class TrashParticle extends Particle{

   private static final ParticleTexture[] TEXTURES = new ParticleTexture[]{ParticleTextures.trashTexture3,ParticleTextures.trashTexture1,ParticleTextures.trashTexture2,
                                                       				        ParticleTextures.trashTexture4,ParticleTextures.trashTexture8,ParticleTextures.trashTexture9,
                                                       				        ParticleTextures.trashTexture5,ParticleTextures.trashTexture6,ParticleTextures.trashTexture7};
   
   public TrashParticle(float startX,float startY,float startVelocity,int id){
      // getTexture must stay static, because an argument to super() cannot call instance methods
      // while the object is still unbuilt.
      super(startX, startY, startVelocity, id, getTexture());
   }
   
   @Override
   public void update(){
      super.update();
      // Runs after the parent's update so the bound check sees the newly moved position.
      checkTopBound();
   }
   
   // Picks one of the trash textures at random
   private static ParticleTexture getTexture(){
      return TEXTURES[Game.random.nextInt(TEXTURES.length)];
   }

   
}
