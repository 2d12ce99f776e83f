// Stand-in for Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.relauncher.Side;

public class PlayerInteractEvent extends Event {
	private final EntityPlayer player;
	private final EnumHand hand;
	private final BlockPos pos;
	public PlayerInteractEvent(EntityPlayer player, EnumHand hand, BlockPos pos) {
		this.player = player;
		this.hand = hand;
		this.pos = pos;
	}
	public EntityPlayer getEntityPlayer() { return player; }
	public EnumHand getHand() { return hand; }
	public BlockPos getPos() { return pos; }
	public Side getSide() { return player.func_130014_f_().field_72995_K ? Side.CLIENT : Side.SERVER; }
	public static class EntityInteract extends PlayerInteractEvent {
		private final Entity target;
		public EntityInteract(EntityPlayer player, EnumHand hand, Entity target) {
			super(player, hand, target.func_180425_c());
			this.target = target;
		}
		public Entity getTarget() { return target; }
	}
	public static class RightClickBlock extends PlayerInteractEvent {
		public RightClickBlock(EntityPlayer player, EnumHand hand, BlockPos pos) { super(player, hand, pos); }
	}
}
