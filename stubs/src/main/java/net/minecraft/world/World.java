// Stand-in for Minecraft's World.
package net.minecraft.world;

import java.util.*;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class World {
	public final boolean field_72995_K;
	private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public World(boolean isRemote) { this.field_72995_K = isRemote; }
	public IBlockState func_180495_p(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P()); }
	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		blocks.put(pos, state);
		// Always true here, while Minecraft returns false for invalid positions or unchanged
		// states.
		return true;
	}
	public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }
	public void func_175690_a(BlockPos pos, TileEntity tileEntity) { tileEntities.put(pos, tileEntity); }
	public boolean func_72838_d(Entity entity) { return entities.add(entity); }
}
