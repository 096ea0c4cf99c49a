// Stand-in for Minecraft's ITextComponent: a chat text, and its Serializer to JSON.
package net.minecraft.util.text;

import com.google.gson.JsonObject;

public interface ITextComponent {
    class Serializer {
        // toJson
        public static String func_150696_a(ITextComponent component) {
            JsonObject json = new JsonObject();
            // Other component types fail this cast, unlike Minecraft.
            json.addProperty("text", ((StringTextComponent) component).func_150265_g());
            return json.toString();
        }
    }
}
