// Stand-in for the game's player list: a broadcast line goes to the server console.
package net.minecraft.server.management;

import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.ITextComponent;

import java.util.UUID;

public class PlayerList {
	public void func_232641_a_(ITextComponent message, ChatType type, UUID sender) {
		System.out.println(message.getString());
	}
}
