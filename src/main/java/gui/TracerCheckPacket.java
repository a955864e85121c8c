package gui;

import com.google.common.collect.Maps;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import java.util.List;
import java.util.Map;

import lombok.Generated;
import net.minecraft.entity.Entity;

public class TracerCheckPacket implements IMessage {
   Map<Integer, String> entities;
   String target;

   public TracerCheckPacket(List<Entity> entityList, String target) {
      this.entities = Maps.newHashMapWithExpectedSize(entityList.size());

      // every element is expected to be an Entity
      for(Entity tracerEntity : (List<Entity>) (List) entityList) {
         this.entities.put(tracerEntity.getEntityId(), tracerEntity.getCommandSenderName());
      }

      this.target = target;
   }

   @Override
   public void toBytes(ByteBuf buf) {
      buf.writeInt(this.entities.size());

      for(int id : this.entities.keySet()) {
         buf.writeInt(id);
         ByteBufUtils.writeUTF8String(buf, this.entities.get(id));
      }

      ByteBufUtils.writeUTF8String(buf, this.target);
   }

   @Override
   public void fromBytes(ByteBuf buf) {
      int i = buf.readInt();
      // each entry takes at least an int id plus a one-byte string length
      if (i < 0 || i > buf.readableBytes() / 5) {
         throw new IllegalArgumentException("Invalid entity count: " + i);
      }
      this.entities = Maps.newHashMapWithExpectedSize(i);

      for(int j = 0; j < i; ++j) {
         this.entities.put(buf.readInt(), ByteBufUtils.readUTF8String(buf));
      }

      this.target = ByteBufUtils.readUTF8String(buf);
   }

   @Generated
   public Map<Integer, String> getEntities() {
      return this.entities;
   }

   @Generated
   public String getTarget() {
      return this.target;
   }

   @Generated
   public void setEntities(Map<Integer, String> entities) {
      this.entities = entities;
   }

   @Generated
   public void setTarget(String target) {
      this.target = target;
   }

   @Override
   @Generated
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof TracerCheckPacket)) {
         return false;
      }
      TracerCheckPacket other = (TracerCheckPacket) o;
      if (!other.canEqual(this)) {
         return false;
      }
      Map<Integer, String> thisEntities = this.getEntities();
      Map<Integer, String> otherEntities = other.getEntities();
      if (thisEntities == null ? otherEntities != null : !thisEntities.equals(otherEntities)) {
         return false;
      }
      String thisTarget = this.getTarget();
      String otherTarget = other.getTarget();
      if (thisTarget == null ? otherTarget != null : !thisTarget.equals(otherTarget)) {
         return false;
      }
      return true;
   }

   @Generated
   protected boolean canEqual(Object o) {
      return o instanceof TracerCheckPacket;
   }

   @Override
   @Generated
   public int hashCode() {
      int result = 1;
      Map<Integer, String> entities = this.getEntities();
      result = result * 59 + (entities == null ? 43 : entities.hashCode());
      String target = this.getTarget();
      return result * 59 + (target == null ? 43 : target.hashCode());
   }

   @Override
   @Generated
   public String toString() {
      return "CPacketTracerCheck(entities=" + this.getEntities() + ", target=" + this.getTarget() + ")";
   }

   @Generated
   public TracerCheckPacket() {
   }
}
